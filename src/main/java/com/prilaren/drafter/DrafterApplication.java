package com.prilaren.drafter;

import android.app.Application;

/** Implements the application object for this app */
public class DrafterApplication extends Application {
}
