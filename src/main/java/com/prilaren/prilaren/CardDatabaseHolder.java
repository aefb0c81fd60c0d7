/*
 * A single holder that lazily opens cards.sqlite from the data directory given by CardDataStore.
 * It keeps reusing that CardDatabase while the resolved path stays the same.
 */
package com.prilaren.prilaren;

import android.content.Context;

import com.prilaren.decked.CardDatabase;
import com.prilaren.drafter.CardDataStore;

import java.io.File;

public class CardDatabaseHolder {

  CardDatabase database;
  /** The cards.sqlite that database has open; an installed update gives another one */
  String databasePath;


  public static File getDataDir(Context ctx) {
    return CardDataStore.getInstance().getDbDir(ctx);
  }

  File getFile(Context ctx, String fileName) {
    return new File(getDataDir(ctx), fileName);
  }

  public CardDatabase getDatabase(Context ctx) {
    String path = getFile(ctx, "cards.sqlite").getAbsolutePath();
    // Reopens when nothing is open yet or when the data directory now resolves to a different
    // path; the held reference is then replaced by the new database.
    if (database == null || !path.equals(databasePath)) {
      database = new CardDatabase();
      database.open(path);
      databasePath = path;
    }

    return database;
  }

  static private CardDatabaseHolder instance;

  public static CardDatabaseHolder getInstance(Context ctx) {
    // Created on the first call and returned on every later call.
    if (instance == null) {
      instance = new CardDatabaseHolder();
    }
    return instance;
  }
}
