/*
 * Room schema migration whose SQL is picked by migrationCase: cases 0 to 2 each add one column to
 * post_variant, and any other case adds two nullable text columns to post.
 */
package app.migration;

public final class PostVariantMigration extends androidx.room.migration.Migration {
    public final int migrationCase;

    public PostVariantMigration(int startVersion, int endVersion, int migrationCase) {
        super(startVersion, endVersion);
        this.migrationCase = migrationCase;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        switch (migrationCase) {
            case 0: {
                database.execSQL("ALTER TABLE `post_variant` ADD COLUMN `videoId` TEXT DEFAULT NULL");
                return;
            }
            case 1: {
                // SQLite only allows adding a NOT NULL column when it has a non-null default, so
                // existing rows get 0 here.
                database.execSQL("ALTER TABLE `post_variant` ADD COLUMN `qualityValue` INTEGER NOT NULL DEFAULT 0");
                return;
            }
            case 2: {
                database.execSQL("ALTER TABLE `post_variant` ADD COLUMN `attachAudioUrl` TEXT DEFAULT NULL");
                return;
            }
            default: {
                // Each case returns after its own statements, so one migration object applies
                // exactly one case.
                database.execSQL("ALTER TABLE `post` ADD COLUMN `authorId` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `post` ADD COLUMN `authorProfile` TEXT DEFAULT NULL");
                return;
            }
        }
    }
}
