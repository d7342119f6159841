package com.brivavex.golf.huanxinchat.section.av;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The conference call screen. Calls need an RTC engine this build does not include, so no call
 * ever runs and nothing opens this screen.
 */
public class MultipleVideoActivity extends AppCompatActivity {
}
