/*
 * Value object for the contact form. The constructor sets all five fields and there are no
 * getters, so only reflection, such as a JSON serializer, reads them.
 */
package ml.malitel.malitelandroidapp.model.entity;

/**
 * Body of POST contact.
 */
public class ContactUS {

    private String name;
    private String number;
    private String contact;
    private String email;
    private String message;

    public ContactUS(String name, String number, String contact, String email, String message) {
        this.name = name;
        this.number = number;
        this.contact = contact;
        this.email = email;
        this.message = message;
    }
}
