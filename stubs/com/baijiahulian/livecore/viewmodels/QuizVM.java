// Stand-in for the BJY live SDK quiz view model.
package com.baijiahulian.livecore.viewmodels;

public interface QuizVM {
}
