/*
 * Three ad display kinds a caller can choose between: native, banner and collapsable.
 */
package ads;

public enum AdType {
    Native,
    Banner,
    Collapsable
}
