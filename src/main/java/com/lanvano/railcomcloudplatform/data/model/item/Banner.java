/*
 * Pairs a resource id string with an int image value; both setters return the same instance so
 * they can be chained after the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class Banner {


    /**
     * resId : http://files.example/upload/headPhoto/b0095578-ec66-4edb-8300-b78ae037bf42.jpg
     * Img : 1
     */

    private String resId;
    /**
     * Its capitalized field name is used as it stands by the constructor and the accessors.
     */
    private int Img;


    public Banner(String resId, int img) {
        this.resId = resId;
        Img = img;
    }

    public int getImg() {
        return Img;
    }

    public String getResId() {
        return resId;
    }

    public Banner setImg(int img) {
        Img = img;
        return this;
    }

    public Banner setResId(String resId) {
        this.resId = resId;
        return this;
    }
}
