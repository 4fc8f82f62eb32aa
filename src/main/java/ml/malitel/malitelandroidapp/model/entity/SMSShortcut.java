/*
 * Realm tree of Kiosque nodes in which each node holds its child nodes in children, so menus can
 * nest to any depth. The primary key id lets a single node be fetched by itself.
 */
package ml.malitel.malitelandroidapp.model.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A Kiosque node. Root nodes have isParent set; a node of type "Shortcut" sends smsCode to
 * smsNumber.
 */
public class SMSShortcut extends RealmObject {

    @PrimaryKey
    private long id;
    private boolean isParent;
    private int displayOrder;
    private String name;
    private String type;
    private String smsNumber;
    private String smsCode;
    private RealmList<SMSShortcut> children;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSmsNumber() {
        return smsNumber;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public RealmList<SMSShortcut> getChildren() {
        return children;
    }
}
