package app.core;

// Marker
public interface EmptyMarker4 {
}
