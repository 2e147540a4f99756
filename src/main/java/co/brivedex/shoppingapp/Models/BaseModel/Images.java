package co.brivedex.shoppingapp.Models.BaseModel;

/**
 * One picture of a gallery: a local file path or a server URL.
 */
public class Images {

    private String path;

    public Images(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
