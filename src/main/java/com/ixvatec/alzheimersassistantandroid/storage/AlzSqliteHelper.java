/*
 * Opens the app's SQLite database and has Cupboard build one table for each registered model
 * class. The four classes are registered in a static block that runs when the class loads. That is
 * always before any instance exists, so onCreate and onUpgrade always see the full set of tables.
 */
package com.ixvatec.alzheimersassistantandroid.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ForApplication;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;
import com.ixvatec.alzheimersassistantandroid.storage.model.ArticleToCategory;
import com.ixvatec.alzheimersassistantandroid.storage.model.Category;
import com.ixvatec.alzheimersassistantandroid.storage.model.Tag;

import javax.inject.Inject;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;

/**
 * Opens the tips database and keeps one Cupboard table for each stored entity.
 */
public class AlzSqliteHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "alzheimers_assistant.db";
    private static final int DATABASE_VERSION = 1;

    static {
        // Registration goes to the global cupboard() instance, which createTables and
        // upgradeTables both read; a model class left out here would get no table.
        cupboard().register(Article.class);
        cupboard().register(Tag.class);
        cupboard().register(Category.class);
        cupboard().register(ArticleToCategory.class);
    }

    @Inject
    public AlzSqliteHelper(@ForApplication Context context) {
        // The helper keeps the application context rather than the one passed in, so an activity
        // handed to the injector is not held alive by it.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        cupboard().withDatabase(db).createTables();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls this only when DATABASE_VERSION is higher than the version stored
        // in the file, so a change to a model's fields reaches existing installs only if that
        // constant is raised.
        cupboard().withDatabase(db).upgradeTables();
    }
}
