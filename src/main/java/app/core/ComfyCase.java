/*
 * LOWER and UPPER constants, each returning its own lowercase label from getComfyType.
 */
package app.core;

public enum ComfyCase {
  LOWER("lower"),
  UPPER("upper");

  private String comfyType;

  ComfyCase(String comfyType) {
    this.comfyType = comfyType;
  }

  public String getComfyType() {
    return comfyType;
  }
}
