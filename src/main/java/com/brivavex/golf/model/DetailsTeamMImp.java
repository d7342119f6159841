/*
 * Implements the team-details model contract without adding any members or requests.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.contract.DetailsTeamContract;

public class DetailsTeamMImp implements DetailsTeamContract.DetailsTeamM {
}
