package ml.malitel.malitelandroidapp.model.entity;

/**
 * Holds the full contact list shown by the contacts screen, which its search filter reads back.
 */
public class DataModel {

    private static final DataModel INSTANCE = new DataModel();

    private String[] allCantact = new String[0];

    public static DataModel getInstance() {
        return INSTANCE;
    }

    public String[] getAllCantact() {
        return allCantact;
    }

    public void setAllCantact(String[] allCantact) {
        this.allCantact = allCantact;
    }
}
