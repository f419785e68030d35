/*
 * An empty status type that StreamListener reports and forwards by id.
 */
package x8;

public class Status {
}
