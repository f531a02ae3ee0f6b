package smart.money.fi.main_smartr_moeny.model;

/**
 * One call for the next session: stock, price, time and date, all kept as the server's strings.
 */
public class Tommarow_Model {

    String stock, price, time, date;

    public String getStock() {
        return stock;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }
}
