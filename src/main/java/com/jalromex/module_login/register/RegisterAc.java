package com.jalromex.module_login.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalromex.module_login.R;

/**
 * Register page (/module_login/Register): hosts the register navigation graph, which starts with
 * AccountRegisterFg and goes on to the bank steps. The "back" extra is read by the fragment.
 */
public class RegisterAc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_register);
    }
}
