/*
 * An immutable value type of three ints with a field-wise equals, a readable toString and a
 * matching hashCode, so equal steps can serve as map keys or set members.
 */
package app.compose;

public final class GuidStep {

    public final int step;
    public final int stepDesc;
    public final int stepIcon;

    public GuidStep(int step, int stepDesc, int stepIcon) {
        this.step = step;
        this.stepDesc = stepDesc;
        this.stepIcon = stepIcon;
    }

    public String toString() {
        return "GuidStep(step=" + this.step + ", stepDesc=" + this.stepDesc + ", stepIcon=" + this.stepIcon + ")";
    }

    public int hashCode() {
        // Combines the fields with the factor 31. Because Integer.hashCode returns the int itself,
        // step 1, stepDesc 2 and stepIcon 3 give (1*31+2)*31+3 = 1026.
        return (( Integer.hashCode(this.step) * 31
                + Integer.hashCode(this.stepDesc)) * 31
                + Integer.hashCode(this.stepIcon));
    }

    public boolean equals(Object snake) {
        if (this == snake) {
            return true;
        } else if (!(snake instanceof GuidStep)) {
            return false;
        } else {
            GuidStep guidStep = (GuidStep) snake;
            return this.step == guidStep.step && this.stepDesc == guidStep.stepDesc && this.stepIcon == guidStep.stepIcon;
        }
    }
}
