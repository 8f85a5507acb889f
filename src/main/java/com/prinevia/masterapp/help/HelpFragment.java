/*
 * A bare Fragment; the dashboard's Home tab holds it.
 */
package com.prinevia.masterapp.help;

import android.support.v4.app.Fragment;

public class HelpFragment extends Fragment {
}
