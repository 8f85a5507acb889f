/*
 * A Fragment subclass with no members, adding nothing to Fragment.
 */
package com.prinevia.masterapp.contact;

import android.support.v4.app.Fragment;

public class ContactFragment extends Fragment {
}
