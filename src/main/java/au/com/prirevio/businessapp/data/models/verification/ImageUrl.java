/*
 * Holds the two icon address strings of a verification behind plain getters and setters; both
 * start as null until set.
 */
package au.com.prirevio.businessapp.data.models.verification;

/**
 * Icon of a verification in two formats.
 */
public class ImageUrl {
    protected String svg;
    protected String png;

    public String getSvg() {
        return svg;
    }

    public void setSvg(String svg) {
        this.svg = svg;
    }

    public String getPng() {
        return png;
    }

    public void setPng(String png) {
        this.png = png;
    }
}
