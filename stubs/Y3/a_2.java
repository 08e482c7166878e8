package Y3;

import java.util.List;

/** Stand-in for Kotlin's EnumEntries: the list of an enum's constants. */
public interface a_2 extends List {
}
