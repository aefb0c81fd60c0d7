/*
 * Static Android helpers around the card data. They gather card ids from a CardList, make names
 * file-safe, load bitmaps stored under the card data directory, and set text by view id. For
 * messages, showDialog hands a DialogRunnable to the main looper, and showMessage and logError
 * build on it to report text and exceptions.
 */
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

  /**
   * Letters and digits are lowercased, '-' and '_' are kept, spaces become '_', and everything
   * else is dropped. For example, "Jace, the Mind" gives "jace_the_mind". isLetterOrDigit also
   * accepts non-ASCII letters.
   */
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

  public static Bitmap loadBitmap(Context ctx, String directory, String fileName) {
    // The path is data dir / directory / fileName. decodeFile returns null for a missing or
    // undecodable file, and a thrown exception is logged, so the caller gets null in both cases.
    String path = CardDatabaseHolder.getDataDir(ctx) + "/" + directory + "/" + fileName;
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPurgeable = true;
    Bitmap bm = null;
    try {
      bm = BitmapFactory.decodeFile(path, options);
    } catch (Exception e) {
      Log.e(UiUtils.class.getName(), "Error loading bitmap " + path);
    }
    return bm;
  }

  public static void setTextById(View layout, int id, String text) {
    TextView textView = (TextView) layout.findViewById(id);
    if (textView != null) textView.setText(text);
  }

  public static void showDialog(Context ctx, String title, String message) {
    // Posting to a Handler on the main looper lets callers on background threads show dialogs.
    Handler handler = new Handler(ctx.getMainLooper());
    handler.post(new DialogRunnable(ctx, title, message));
  }

  public static void showMessage(Context ctx, String message) {
    showDialog(ctx, "Card Drafter", message);
  }

  public static void logError(Context ctx, String message, Exception e) {
    Log.e(UiUtils.class.getName(), message, e);
    // The dialog text adds the exception's toString after a colon.
    showMessage(ctx, message + ":" + e);
  }
}
