// Stands for an entry that a library registry (a3.Registry) keeps.
package a3;

public class RegistryEntry {
}
