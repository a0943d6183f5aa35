package mvg.dragonmoney.app;

/**
 * Ids of the bindable properties. No layout declares variables, so only _all exists; it is a
 * compile-time constant because the binding classes use it as a switch case.
 */
public class BR {
  /**
   * Changing this value means recompiling every class that inlined the constant.
   */
  public static final int _all = 0;
}
