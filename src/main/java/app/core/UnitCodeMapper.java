package app.core;

public abstract class UnitCodeMapper {

	/** Maps a zero-based ordinal to its code (1..3); falls back to 1. */
	static int lookupValue(int value) {

		int[] codes = {1, 2, 3};

		for (int position = 0; position < 3; position++) {

			int code = codes[position];
			int ordinal = code - 1;

			if (code == 0) {

				throw null;
			}

			if (ordinal == value) {

				return code;
			}
		}

		// Any value outside 0..2, including negatives, gives 1, the same as 0.
		return 1;
	}
}
