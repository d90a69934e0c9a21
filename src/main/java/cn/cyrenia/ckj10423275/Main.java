/*
 * Launcher activity whose onCreate only records itself in HQCHApplication.mainActivity.
 */
package cn.cyrenia.ckj10423275;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher screen. It is the Toast context of HQCHApplication.initToast.
 */
public class Main extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static field holds this activity until another Main replaces it, even after it is
        // destroyed.
        HQCHApplication.mainActivity = this;
    }
}
