/*
 * Value holder for a nullable product id, whose equality and hash depend only on that id.
 */
package app.core;

final class ProductData extends ProductDataBase {
  private final Integer productId;

  ProductData(Integer productId) {
    this.productId = productId;
  }

  @Override
  public Integer getProductId() {
    return productId;
  }

  @Override
  public String toString() {
    return "ProductData{"
        + "productId=" + productId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ProductDataBase through getProductId, so other subclasses with the same
    // id are equal; a null id equals only a null id.
    if (o instanceof ProductDataBase) {
      ProductDataBase that = (ProductDataBase) o;
      return (this.productId == null) ? (that.getProductId() == null) : this.productId.equals(that.getProductId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies 1 by 1000003, then XORs in the id's hash; id 5 gives 1000003 ^ 5 = 1000006, and a
    // null id gives 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (productId == null) ? 0 : this.productId.hashCode();
    return h$;
  }

}
