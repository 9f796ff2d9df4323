// Stand-in for Farmer's Delight's MathUtils: a shared random.
package vectorwing.farmersdelight.common.utility;

import java.util.Random;

public class MathUtils {
    public static final Random RAND = new Random();
}
