/*
 * Immutable value pairing a spec index with its requested length and the number of bytes already
 * cached. Equality, hashing and the text form all cover exactly these three fields, so two
 * instances with the same numbers act as the same map key.
 */
package app.download6;

public final class SpecProgressInfo {
    public final int specIndex;
    public final long requestLength;
    public final long bytesCached;

    public SpecProgressInfo(int specIndex, long requestLength, long bytesCached) {
        this.specIndex = specIndex;
        this.requestLength = requestLength;
        this.bytesCached = bytesCached;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecProgressInfo)) {
            return false;
        }
        SpecProgressInfo specProgressInfo = (SpecProgressInfo) obj;
        if (this.specIndex != specProgressInfo.specIndex) {
            return false;
        }
        if (this.requestLength != specProgressInfo.requestLength) {
            return false;
        }
        return this.bytesCached == specProgressInfo.bytesCached;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 combine: for specIndex 1, requestLength 10 and bytesCached 4 the
        // hash is (1*31+10)*31+4 = 1275.
        int hash = (Integer.hashCode(this.specIndex) * 31 + Long.hashCode(this.requestLength)) * 31;
        return Long.hashCode(this.bytesCached) + hash;
    }

    @Override
    public final String toString() {
        return "SpecProgressInfo(specIndex=" + this.specIndex + ", requestLength=" + this.requestLength + ", bytesCached=" + this.bytesCached + ")";
    }
}
