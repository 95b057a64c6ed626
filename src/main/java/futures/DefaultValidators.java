package futures;

public abstract class DefaultValidators {

  /**
   * Set once, after the registry class has been initialized.
   */
  public static final DefaultValidator validator;

  static {
    // reading the registry makes sure its class is initialized first
    app.ui.adapter.Registry registry = ValidatorRegistry.registry;
    validator = DefaultValidator.INSTANCE;
  }

}
