// Stands for an entry that a library registry (a3.m_2) keeps.
package a3;

public class e_2 {
}
