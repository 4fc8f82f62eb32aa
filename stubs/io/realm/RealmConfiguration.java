// Stand-in for Realm's RealmConfiguration (io.realm). The in-memory store has no file and no
// schema on disk, so there is nothing to configure.
package io.realm;

public class RealmConfiguration {

    public static class Builder {

        /** Nothing on disk to migrate or delete. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
