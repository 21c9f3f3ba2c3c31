package app.core;

import org.apache.commons.io.file.PathFilter;

import java.util.List;

/**
 * Defines the contract for accessing a list of file filters.
 */
public interface FileFilterHolder {

    /**
     * Filters are kept in a List, so this contract allows order and repeats.
     */
    void addFileFilter(PathFilter f);

    boolean removeFileFilter(PathFilter f);

    List<PathFilter> getFileFilters();

    void setFileFilters(List<PathFilter> fileFilters);


}
