/*
 * A Fragment subclass with no members, adding nothing to Fragment.
 */
package com.prinevia.masterapp.my_earning;

import android.support.v4.app.Fragment;

public class MyEarningsFragment extends Fragment {
}
