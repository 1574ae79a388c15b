/*
 * Data holder for one promotion entry, filled by Gson from the JSON keys named in the
 * SerializedName annotations. Its equals, hashCode and toString are value-based over all four
 * fields and accept null in each.
 */
package promotion;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionModel {
    /**
     * Every field starts as null, so a key missing from the JSON leaves its field null rather than
     * empty.
     */
    @SerializedName("imagesLink")
    private String imagesLink = null;

    @SerializedName("imageName")
    private ArrayList<String> imageName = null;

    @SerializedName("link")
    private String link = null;

    @SerializedName("position")
    private String position = null;

    public final ArrayList<String> getImageName() {
        return this.imageName;
    }

    public final String getImagesLink() {
        return this.imagesLink;
    }

    public final String getLink() {
        return this.link;
    }

    /**
     * Stores the list reference itself, so later changes to the passed list show through
     * getImageName.
     */
    public final void setImageName(ArrayList arrayList) {
        this.imageName = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionModel)) {
            return false;
        }
        PromotionModel promotionModel = (PromotionModel) obj;
        return Intrinsics.areEqual(this.imagesLink, promotionModel.imagesLink) && Intrinsics.areEqual(this.imageName, promotionModel.imageName) && Intrinsics.areEqual(this.link, promotionModel.link) && Intrinsics.areEqual(this.position, promotionModel.position);
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes with multiplier 31, counting null as 0. With only link set,
        // to a string whose hash is h, the result is 31 * h.
        String str = this.imagesLink;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ArrayList<String> arrayList = this.imageName;
        int hashCode2 = (hashCode + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        String str2 = this.link;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.position;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.imagesLink;
        ArrayList<String> arrayList = this.imageName;
        String str2 = this.link;
        String str3 = this.position;
        return "PromotionModel(imagesLink=" + str + ", imageName=" + arrayList + ", link=" + str2 + ", position=" + str3 + ")";
    }
}
