// Stand-in for the BJY live SDK survey view model.
package com.baijiahulian.livecore.viewmodels;

public interface SurveyVM {
}
