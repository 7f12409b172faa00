/*
 * Public class with no members, fields, constructors or behavior of its own.
 */
package unnamed;

public class EmptyStub {}
