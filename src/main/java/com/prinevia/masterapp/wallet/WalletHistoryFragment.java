/*
 * A Fragment subclass with no members, adding nothing to Fragment.
 */
package com.prinevia.masterapp.wallet;

import android.support.v4.app.Fragment;

public class WalletHistoryFragment extends Fragment {
}
