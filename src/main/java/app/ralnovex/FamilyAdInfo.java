/*
 * Immutable holder for one ad entry: ids, display text, icon and image strings, a url, a type and
 * an int sort. Its toString prints every field.
 */
package app.ralnovex;

public final class FamilyAdInfo {
    public final String adId;
    public final String cta;
    public final String desc;
    public final String icon;
    public final String image;
    public final String name;

    public final int sort;

    public final String type;

    public final String url;

    /**
     * The argument order is adId, icon, url, type, name, desc, cta, image, sort, which differs
     * from the field declaration order.
     */
    public FamilyAdInfo(String adId, String icon, String url, String type, String name, String desc, String cta, String image, int sort) {
        this.adId = adId;
        this.icon = icon;
        this.url = url;
        this.type = type;
        this.name = name;
        this.desc = desc;
        this.cta = cta;
        this.image = image;
        this.sort = sort;
    }

    @Override
    public final String toString() {
        return "FamilyAdInfo(adId='" + this.adId + "', icon='" + this.icon + "', url='" + this.url + "', type='" + this.type + "', name=" + this.name + ", desc=" + this.desc + ", cta=" + this.cta + ", image=" + this.image + ", sort=" + this.sort + ')';
    }
}
