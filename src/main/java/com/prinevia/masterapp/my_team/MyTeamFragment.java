/*
 * A Fragment subclass with no members, adding nothing to Fragment.
 */
package com.prinevia.masterapp.my_team;

import android.support.v4.app.Fragment;

public class MyTeamFragment extends Fragment {
}
