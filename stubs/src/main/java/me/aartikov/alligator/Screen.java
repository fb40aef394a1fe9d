// Stand-in for the Alligator navigation library (me.aartikov:alligator, not served): its Screen
// marker, the one type the project's code names. Screens are plain values that a navigator maps
// to activities.
package me.aartikov.alligator;

public interface Screen {
}
