/*
 * Lists the three syntax modes a protobuf schema can be declared with.
 */
package app.core;

public enum ProtoSyntax {
    PROTO2,
    PROTO3,
    EDITIONS
}
