package com.prilaren.prilaren;

import android.content.Context;

import com.prilaren.decked.CardDatabase;
import com.prilaren.drafter.CardDataStore;

import java.io.File;

public class CardDatabaseHolder {

  CardDatabase database;


  public static File getDataDir(Context ctx) {
    return CardDataStore.getInstance().getDbDir(ctx);
  }

  File getFile(Context ctx, String dbSqlite) {
    return new File(getDataDir(ctx), dbSqlite);
  }

  public CardDatabase getDatabase(Context ctx) {
    if (database == null) {
      database = new CardDatabase();
      database.open(getFile(ctx, "cards.sqlite").getAbsolutePath());
    }

    return database;
  }

  static private CardDatabaseHolder instance;

  public static CardDatabaseHolder getInstance(Context ctx) {
    if (instance == null) {
      instance = new CardDatabaseHolder();
    }
    return instance;
  }
}
