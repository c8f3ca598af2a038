/*
 * Dagger binding that constructs SqliteManager: attach looks up the SQLiteDatabase qualified by
 * ReadableDb, getDependencies reports that lookup to the graph, and get passes the resolved
 * database to the constructor.
 */
package com.ixvatec.alzheimersassistantandroid.storage;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides a way to instantiate this object.
 */
public final class SqliteManager$$InjectAdapter extends Binding<SqliteManager> implements Provider<SqliteManager> {
  private Binding<SQLiteDatabase> db;

  public SqliteManager$$InjectAdapter() {
    // The false argument marks the binding as non-singleton, so each get call builds a new
    // SqliteManager.
    super("com.ixvatec.alzheimersassistantandroid.storage.SqliteManager", "members/com.ixvatec.alzheimersassistantandroid.storage.SqliteManager", false, SqliteManager.class);
  }

  @Override
  public void attach(Linker linker) {
    db = (Binding<SQLiteDatabase>) linker.requestBinding("@com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ReadableDb()/android.database.sqlite.SQLiteDatabase", SqliteManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(db);
  }

  @Override
  public SqliteManager get() {
    // Relies on attach having run first, since attach is what fills db.
    SqliteManager result = new SqliteManager(db.get());
    return result;
  }

}
