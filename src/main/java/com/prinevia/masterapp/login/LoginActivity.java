package com.prinevia.masterapp.login;

import com.prinevia.masterapp.app.BaseActivity;

/**
 * Where logout leads.
 */
public class LoginActivity extends BaseActivity {
}
