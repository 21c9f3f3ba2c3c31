package app.core;

import androidx.work.Data;

import java.util.List;

/**
 * Merges a list of input {@link Data} into one output {@link Data}.
 */
public abstract class DataMerger {

  /**
   * @param inputs {@link List} of input {@link Data}s to merge.
   * @return The merged {@link Data}.
   */
  public abstract Data merge(List<Data> inputs);
}
