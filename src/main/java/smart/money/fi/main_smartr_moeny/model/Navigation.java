package smart.money.fi.main_smartr_moeny.model;

/**
 * One drawer or grid entry: a drawable resource id and its label.
 */
public class Navigation {

    int image;
    String name;

    public Navigation(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
