/*
 * Declares an empty final use case class whose only member is a public constant set to zero.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases;

public final class GetSceneListUseCase {
   public static final int $stable = 0;
}
