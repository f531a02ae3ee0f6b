/*
 * Holds a title and four price strings, one for each subscription period, with plain getters and
 * setters and no checks.
 */
package smart.money.fi.main_smartr_moeny.model;

public class Price {

    /**
     * Prices are kept as text, so callers display them directly and do no parsing; any of them may
     * be null.
     */
    String title, month_price, quat_price, half_price, year_price;

    /**
     * Arguments are matched to fields by position, and all are Strings, so swapping two compiles
     * but mislabels the prices.
     */
    public Price(String title, String month_price, String quat_price, String half_price, String year_price) {
        this.title = title;
        this.month_price = month_price;
        this.quat_price = quat_price;
        this.half_price = half_price;
        this.year_price = year_price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMonth_price() {
        return month_price;
    }

    public void setMonth_price(String month_price) {
        this.month_price = month_price;
    }

    public String getQuat_price() {
        return quat_price;
    }

    public void setQuat_price(String quat_price) {
        this.quat_price = quat_price;
    }

    public String getHalf_price() {
        return half_price;
    }

    public void setHalf_price(String half_price) {
        this.half_price = half_price;
    }

    public String getYear_price() {
        return year_price;
    }

    public void setYear_price(String year_price) {
        this.year_price = year_price;
    }
}
