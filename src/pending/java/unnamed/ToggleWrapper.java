/*
 * Named boolean setters over the wrapped message, which must be a FlagsMessage or each cast
 * throws. Every setter calls ensureMutable before writing exactly one flag: enabled F, visible E,
 * selected A, checked G, activated B, expanded C, pressed D.
 */
package unnamed;

public final class ToggleWrapper extends DelegatingWrapper {
  public final void setEnabled(boolean value) {
    this.ensureMutable();
    ((FlagsMessage)this.message).setFlagF(value);
  }

  public final void setVisible(boolean value) {
    this.ensureMutable();
    ((FlagsMessage)this.message).setFlagE(value);
  }

  public final void setSelected(boolean value) {
    this.ensureMutable();
    ((FlagsMessage)this.message).setFlagA(value);
  }

  public final void setChecked(boolean value) {
    this.ensureMutable();
    ((FlagsMessage)this.message).setFlagG(value);
  }

  public final void setActivated(boolean value) {
    this.ensureMutable();
    ((FlagsMessage)this.message).setFlagB(value);
  }

  public final void setExpanded(boolean value) {
    this.ensureMutable();
    ((FlagsMessage)this.message).setFlagC(value);
  }

  public final void setPressed(boolean value) {
    this.ensureMutable();
    ((FlagsMessage)this.message).setFlagD(value);
  }

  public ToggleWrapper(ProtoMessage message) {
    super(message);
  }
}
