/*
 * Realm record tying a subscriber to a main balance, a list of secondary balances and the line's
 * validity date. Only the subscriber can be changed after loading, through setSubscriber.
 */
package ml.malitel.malitelandroidapp.model.entity;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The subscriber's balances. Only one account is stored: the id is never sent, so it stays 0.
 */
public class MyAccount extends RealmObject {

    @PrimaryKey
    private long id;
    private MalitelUserAccount subscriber;
    private SecondaryBalance mainBalance;
    /**
     * Secondary balances have no key of their own, so they are reached only through this list.
     */
    private RealmList<SecondaryBalance> secondaryBalances;
    private Date lineValidityDate;

    public MalitelUserAccount getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(MalitelUserAccount subscriber) {
        this.subscriber = subscriber;
    }

    public SecondaryBalance getMainBalance() {
        return mainBalance;
    }

    public RealmList<SecondaryBalance> getSecondaryBalances() {
        return secondaryBalances;
    }

    public Date getLineValidityDate() {
        return lineValidityDate;
    }
}
