/*
 * Forwards native database log messages to Android's log under one tag, with level 0 as debug, 1
 * as info and any other level as error.
 */
package com.prilaren.drafter;

import android.util.Log;

import dblog.DbLogCallback;

final class AndroidLogCallback implements DbLogCallback {
    @Override
    public void log(int level, String message) {
        if (level == 0)
            Log.d("dbcross-log", message);
        else if (level == 1)
            Log.i("dbcross-log", message);
        else
            Log.e("dbcross-log", "LogLevel:" + level + " : " + message);
    }
}
