// Stand-in for the B4A runtime library: only what this app calls.
package anywheresoftware.b4a;

public interface B4AActivity {
}
