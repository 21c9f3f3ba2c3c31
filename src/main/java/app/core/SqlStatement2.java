package app.core;

/**
 * Interface to a pre-compiled SQL statement.
 */
public interface SqlStatement2 extends SqlArgs {
  /**
   * These redeclare the bind methods from SqlArgs, so a statement binds arguments through either
   * type.
   */
  @Override
  void bindBlob(int index, byte[] value);

  @Override
  void bindDouble(int index, double value);

  @Override
  void bindLong(int index, long value);

  @Override
  void bindNull(int index);

  @Override
  void bindString(int index, String value);

  @Override
  void clearBindings();

  /**
   * Executes the statement.
   */
  void execute();

  /**
   * @return the number of rows affected
   */
  int executeUpdateDelete();

  long executeInsert();

  long simpleQueryForLong();

  String simpleQueryForString();
}
