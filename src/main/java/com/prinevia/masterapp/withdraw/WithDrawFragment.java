/*
 * A bare Fragment; the tests expect it behind the Wallet entry and tab.
 */
package com.prinevia.masterapp.withdraw;

import android.support.v4.app.Fragment;

public class WithDrawFragment extends Fragment {
}
