package com.prilaren.prilaren;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prilaren.decked.CardList;

public class UiUtils {
  public static int[] getMvids(CardList cards) {
    int[] mvids = new int[cards.count()];
    for (int i = 0; i < cards.count(); i++) {
      mvids[i] = cards.card(i).mvid();
    }
    return mvids;
  }

  public static String sanitizeName(String name) {
    StringBuilder safe = new StringBuilder(name.length());
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      if (Character.isLetterOrDigit(c)) {
        safe.append(Character.toLowerCase(c));
      } else if (c == '-' || c == '_') {
        safe.append(c);
      } else if (c == ' ') {
        safe.append("_");
      }
    }
    return safe.toString();
  }

  public static Bitmap loadBitmap(Context ctx, String collection, String card) {
    String cardLocation = CardDatabaseHolder.getDataDir(ctx) + "/" + collection + "/" + card;
    BitmapFactory.Options options2 = new BitmapFactory.Options();
    options2.inPurgeable = true;
    Bitmap bm = null;
    try {
      bm = BitmapFactory.decodeFile(cardLocation, options2);
    } catch (Exception t) {
      Log.e(UiUtils.class.getName(), "Error loading bitmap " + cardLocation);
    }
    return bm;
  }

  public static void setTextById(View layout, int id, String text) {
    TextView textView = (TextView) layout.findViewById(id);
    if (textView != null) textView.setText(text);
  }

  public static void showDialog(Context ctx, String title, String message) {
    Handler handler = new Handler(ctx.getMainLooper());
    handler.post(new DialogRunnable(ctx, title, message));
  }

  public static void showMessage(Context ctx, String message) {
    showDialog(ctx, "Card Drafter", message);
  }

  public static void logError(Context ctx, String message, Exception e) {
    Log.e(UiUtils.class.getName(), message, e);
    showMessage(ctx, message + ":" + e);
  }
}
